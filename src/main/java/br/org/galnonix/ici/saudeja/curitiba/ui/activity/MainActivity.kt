/*
 * Hosts the main screen. On creation it inflates the binding, resets the toolbar, starts watching
 * token validity and, on a fresh start, opens any "link" extra before loading HomeFragment. Each
 * false validity value shows the disconnected-user dialog. Back presses and the Up button share
 * onBackPressed, where HomeFragment turns back into a switch-user confirmation.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.ActivityMainBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.activity.base.BaseActivity
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.home.HomeFragment
import br.org.galnonix.ici.saudeja.domain.repository.login.TokenValidityManager

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Koin resolves this lazily, on first access inside the validity collection.
     */
    private val tokenManager: TokenValidityManager by inject()

    var actionBar: ActionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setActionBar("")
        setTokenValidityListener()
        if (savedInstanceState == null) startHomeFragment()
    }

    /**
     * An id of 0 makes the Up indicator fall back to the theme default.
     */
    fun setActionBar(title: String, id: Int = 0, userHeaderAvatar: Boolean = true) {
        setSupportActionBar(binding.toolbar)
        actionBar = supportActionBar
        supportActionBar?.setHomeAsUpIndicator(id)
        actionBar?.setTitle(title)
        actionBar?.setDisplayHomeAsUpEnabled(userHeaderAvatar)
    }

    private fun setTokenValidityListener() {
        lifecycleScope.launch {
            // The collection is cancelled on STOPPED and restarted on the next STARTED, so the
            // dialog is only shown while the activity is visible. If the flow re-emits its current
            // value to new collectors, a false value shows the dialog again after each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                tokenManager.tokenValidity.collect { isValid ->
                    if (!isValid) {
                        showDialogUsuarioDesconectado()
                    }
                }
            }
        }
    }

    private fun startHomeFragment() = with(intent) {
        // The link opens in another app in addition to, not instead of, the home fragment. A
        // missing bundle or link skips it.
        extras?.also {
            it.getString("link")
                ?.also { url ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
        }
        val homeFragment = HomeFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.flResponsavelContainer, homeFragment, homeFragment.fragmentTag)
            .addToBackStack("MAIN_STACK")
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragmentAtual = supportFragmentManager.findFragmentById(R.id.flResponsavelContainer)

        // With HomeFragment showing, back never pops the stack and goes to
        // showSwitchUserConfirmation instead.
        if (fragmentAtual is HomeFragment)
            fragmentAtual.showSwitchUserConfirmation()
        else if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }
}
