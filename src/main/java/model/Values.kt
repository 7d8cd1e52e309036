package model

import values.StoredValue

/**
 * Holds MAX_VALUE_TYPE, a shared StoredValue constant.
 */
object Values {
    val MAX_VALUE_TYPE = StoredValue(5, "__max__")
}
