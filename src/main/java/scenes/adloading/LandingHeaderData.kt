package scenes.adloading

/**
 * What the landing headers read of the scene (LandingHeaderReportViewModel.getSceneData and its other names):
 * [consumer] the scene's name, shown as the header's title (as the scene pages show sceneInfo.name), and read by
 * the report header as its size; [description]/[detail] the scene's summary; [title]; [type] the scene's id.
 */
class LandingHeaderData(
    val consumer: CharSequence,
    val description: CharSequence,
    val detail: CharSequence,
    val title: CharSequence,
    val type: Int
)
