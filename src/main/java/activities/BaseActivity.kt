/*
 * Open AppCompatActivity subclass adding nothing, for other activities to extend.
 */
package activities

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
