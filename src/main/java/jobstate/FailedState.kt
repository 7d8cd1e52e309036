package jobstate

class FailedState(val cause: Throwable, val handled: Boolean)
