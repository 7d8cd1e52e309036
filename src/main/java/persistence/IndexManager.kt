package persistence

import auth.User

class IndexManager(val user: User)
