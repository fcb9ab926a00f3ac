/*
 * Shows the login screen by inflating its view binding. Only on a fresh start, it puts a
 * LoginFragment made with a null argument into R.id.container under the tag "MAIN_STACK". That
 * transaction is not added to the back stack, so back leaves the activity directly.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.org.galnonix.ici.saudeja.curitiba.R
import br.org.galnonix.ici.saudeja.curitiba.databinding.ActivityLoginBinding
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.login.LoginFragment

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            val loginFragment = LoginFragment.newInstance(null)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, loginFragment, "MAIN_STACK")
                .commit()
        }
    }
}
