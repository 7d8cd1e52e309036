/*
 * Interface with an onDetach hook whose default does nothing.
 */
package fragment

interface FragmentCallback {
    fun onDetach() {}
}
