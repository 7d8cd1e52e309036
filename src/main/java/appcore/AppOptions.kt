/*
 * Options holding an optional storage bucket name.
 */
package appcore

class AppOptions(val storageBucket: String?)
