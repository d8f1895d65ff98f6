package app.mirorio.fragment.action

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** The scratch page as its wallet observer holds it. */
class FragmentSource(val fragment: MirorioFragment)
