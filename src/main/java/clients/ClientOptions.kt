/*
 * Declares no fields, constructor parameters or methods.
 */
package clients

class ClientOptions
