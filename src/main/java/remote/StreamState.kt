/*
 * The two stream states; a stream starts Initial and StreamTask returns it there from Open.
 */
package remote

enum class StreamState { Initial, Open }
