package lookup

class KindFilter(val mask: Int) {
    companion object {
        val ALL = KindFilter(-1)
    }
}
