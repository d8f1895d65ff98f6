package app.home.viewmodel

suspend fun HomeViewModel.loadHomeDataCoroutine() {
    liveData.value = repository.getHomeMenuData()
}
