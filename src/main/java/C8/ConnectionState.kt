package C8

// FAILED is an error to report, DISCONNECTED one to retry (RemoteViewClickAction reads the ordinals).
enum class ConnectionState { NONE, FAILED, DISCONNECTED }
