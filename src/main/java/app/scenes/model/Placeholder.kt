package app.scenes.model

/** A recent-history entry of the home menu, a scene config of its own kind (removed through removeHistory). */
class Placeholder(type: Int = 0) : SceneConfig(type)
