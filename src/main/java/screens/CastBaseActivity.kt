/*
 * Base AppCompatActivity exposing the LocalImageServer object through the imageServer property.
 */
package screens

import androidx.appcompat.app.AppCompatActivity
import httpserver.LocalImageServer

abstract class CastBaseActivity : AppCompatActivity() {
    val imageServer: LocalImageServer? = LocalImageServer
}
