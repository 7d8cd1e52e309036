package remote

enum class StreamState { Initial, Starting, Open, Error, Backoff }
