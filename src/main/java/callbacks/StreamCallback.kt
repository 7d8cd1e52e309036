/*
 * Holds the AbstractStream given to it at construction.
 */
package callbacks

import remote.AbstractStream

class StreamCallback(val stream: AbstractStream)
