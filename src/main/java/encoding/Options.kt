/*
 * Empty class with no members, passed to Encoder.encodeStreamToFile.
 */
package encoding

class Options
