package app.repository.remote
