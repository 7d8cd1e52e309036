package async

class DelayedTask
