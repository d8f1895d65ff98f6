package app.home.domain.model

class HomeModel
