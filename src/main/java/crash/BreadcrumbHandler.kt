/*
 * Holds a BreadcrumbLog: a new empty one unless the caller passes one.
 */
package crash

class BreadcrumbHandler(@JvmField val logger: BreadcrumbLog = BreadcrumbLog())
