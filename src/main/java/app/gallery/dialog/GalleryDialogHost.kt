package app.gallery.dialog

/** What PreviewItemClickHandler is given: the album picker it dismisses and whose item listener it tells of the pick. */
class GalleryDialogHost(val dialog: AlbumDialogFragment)
