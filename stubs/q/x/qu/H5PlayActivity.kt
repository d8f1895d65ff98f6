// Stands in for q.x.qu.H5PlayActivity of the H5 play module (not in the repo, not served): the page that
// H5PlayLauncher opens. It shows a plain empty page.
package q.x.qu

import android.app.Activity

class H5PlayActivity : Activity()
