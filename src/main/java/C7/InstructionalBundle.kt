/*
 * Serializable holder of a navigation title, video id and two instruction texts, each nullable.
 */
package C7

import java.io.Serializable

class InstructionalBundle(
    val navigationTitle: String?,
    val youtubeVideoId: String?,
    val topInstructions: String?,
    val bottomInstructions: String?
) : Serializable
