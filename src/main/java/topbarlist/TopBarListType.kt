/*
 * Two kinds of top-bar list; a kind's id is compared with the floating list's view tag.
 */
package topbarlist

enum class TopBarListType(val id: Int) {
    FEATURES(1),
    CAPABILITIES(2)
}
