/*
 * Holds a CastService, exposed to Java as a field.
 */
package cast

class CastClient(@JvmField val service: CastService)
