/*
 * Shows an about screen. The view is inflated through view binding. Once it is created, the
 * fragment sets the action bar title when the host is MainActivity, fills the version label and
 * makes the logo open a web page. getFragmentTag returns a fixed tag that callers can use when
 * they add this screen.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.sobre

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.FragmentSobreBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.MainActivity

class SobreFragment : Fragment() {

    private lateinit var binding: FragmentSobreBinding

    companion object {
        /**
         * The tag joins a shared prefix to the screen name, and the result is a compile-time
         * constant.
         */
        private const val TAG: String = "INNER_STACK" + "SOBRE"
        @JvmStatic
        fun newInstance() = SobreFragment()
    }

    fun getFragmentTag(): String  = SobreFragment.TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSobreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.apply {
            setActionBar(getString(R.string.text_sobre))
        }
        // The format resource must hold one string placeholder, which receives the literal version
        // text.
        binding.versaoApp.text = String.format(
            getString(R.string.text_versao_app),
            "8.0.38"
        )
        setOnClickListeners()
    }



    fun setOnClickListeners() {
        binding.logoIci.setOnClickListener {
            // ACTION_VIEW hands the web address to whichever installed app handles it.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ici.galnonix.org.br")))
        }
    }

}
