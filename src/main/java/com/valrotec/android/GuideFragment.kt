/*
 * Builds one step of a three-step guide from a single layout. newInstance stores the step in the
 * arguments bundle, onCreateView reads it back, and initUI adjusts the inflated view for it. Steps
 * 0 and 1 size the label image and highlight one of two dots. Step 2 hides the dots, shows the
 * enter button and wires it to open login and then finish the activity. Any other value only
 * applies the dot and button visibility.
 */
package com.valrotec.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrotec.android.tl.common.base.AbstractFragment
import com.valrotec.android.tl.common.util.DisplayHelper
import com.valrotec.android.tl.common.util.ViewHelper
import com.valrotec.module.login.ui.viewmodel.LoginViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideFragment : AbstractFragment() {

    companion object {

        /**
         * The step travels in the arguments bundle rather than a constructor, so it is still there
         * when the system recreates the fragment.
         */
        fun newInstance(step: Int): Fragment {
            val args = Bundle()
            args.putInt("step", step)

            val fragment = GuideFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private var mStep: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView = layoutInflater.inflate(R.layout.fragment_guide, container, false)
        // getInt returns 0 for a missing key, so a GuideFragment created without newInstance
        // renders as step 0; the elvis only covers a null bundle.
        mStep = arguments?.getInt("step") ?: 0

        initUI(contentView)

        return contentView
    }

    private fun initUI(contentView: View) {
        val viewPointContainer = contentView.findViewById<View>(R.id.viewPointContainer)
        val point1 = contentView.findViewById<View>(R.id.point1)
        val point2 = contentView.findViewById<View>(R.id.point2)
        val btnEnter = contentView.findViewById<View>(R.id.btnEnter)
        // The button and the dot row are mutually exclusive: step 2 shows only the button, and
        // every other step shows only the dots.
        ViewHelper.setVisible(btnEnter, mStep == 2)
        ViewHelper.setVisible(viewPointContainer, mStep != 2)
        val ivLabel = contentView.findViewById<ImageView>(R.id.ivLabel)
        val ivBackground = contentView.findViewById<ImageView>(R.id.ivBackground)

        when(mStep) {
            0 -> {
                ViewHelper.setViewWidth(ivLabel, DisplayHelper.dip2px(277))
                ViewHelper.setViewHeight(ivLabel, DisplayHelper.dip2px(135))

                // Only two dots exist, because step 2 hides the row: step 0 selects the first and
                // step 1 the second.
                point1.setBackgroundResource(R.drawable.bg_guide_selected_dot)
                point2.setBackgroundResource(R.drawable.bg_guide_unselected_dot)
            }

            1 -> {
                ViewHelper.setViewWidth(ivLabel, DisplayHelper.dip2px(277))
                ViewHelper.setViewHeight(ivLabel, DisplayHelper.dip2px(104))

                point1.setBackgroundResource(R.drawable.bg_guide_unselected_dot)
                point2.setBackgroundResource(R.drawable.bg_guide_selected_dot)
            }

            2 -> {
                ViewHelper.setViewWidth(ivLabel, DisplayHelper.dip2px(269))
                ViewHelper.setViewHeight(ivLabel, DisplayHelper.dip2px(122))

                btnEnter.setOnClickListener {
                    // The coroutine runs in the fragment's lifecycleScope, so if the fragment is
                    // destroyed during the one-second delay it is cancelled and finish is never
                    // reached.
                    lifecycleScope.launch {
                        LoginViewModel.enterLogin(WeakReference(requireActivity()))
                        delay(1000)
                        requireActivity().finish()
                    }
                }
            }
        }
    }
}
