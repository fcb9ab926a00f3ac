/*
 * Loads the main user and the dependents from shared preferences and exposes them as LiveData for
 * the dependents strip. Both loaders run on `dispatcher` inside viewModelScope and publish with
 * postValue, so observers get results later on the main thread. `usuarioEdependentes` joins the
 * two into one pair that is emitted again whenever either side changes.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.custom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetObjectListSharedPreferencesUseCase
import br.org.galnonix.ici.saudeja.domain.usecase.sharedprefs.GetObjectSharedPreferencesUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ListaDependentesViewModel(
    private val getObjectUseCase: GetObjectSharedPreferencesUseCase,
    private val getObjectListSharedPreferencesUseCase: GetObjectListSharedPreferencesUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {
    /**
     * Used by the strip's add button, and overwritten by the loaded main user's code when that
     * user has one.
     */
    var cdUsuario: Int? = null
        private set
    private val _usuario: MutableLiveData<InformacaoUsuario?> = MutableLiveData()
    private val _dependentes: MutableLiveData<List<UsuarioDependente>?> = MutableLiveData()
    val usuario: LiveData<InformacaoUsuario?>
        get() = _usuario
    val dependentes: LiveData<List<UsuarioDependente>?>
        get() = _dependentes

    init {
        // Starts at 0 until the main user is loaded (`getUsuarioPrincipal`) or `setCdUsuario` is
        // called.
        cdUsuario = 0;
    }

    val usuarioEdependentes: MediatorLiveData<Pair<InformacaoUsuario?, List<UsuarioDependente>?>> =
        MediatorLiveData<Pair<InformacaoUsuario?, List<UsuarioDependente>?>>().apply {
            // A null dependents value becomes an empty list, so the second element is never null,
            // while the first stays null until a user arrives. Each source emits on its own, so an
            // early pair may carry only one loaded side.
            fun updateData() {
                value = Pair(usuario.value, dependentes.value ?: emptyList())
            }

            addSource(_usuario) {
                updateData()
            }
            addSource(_dependentes) {
                updateData()
            }
        }

    fun setCdUsuario(cdUsuario: Int) {
        this.cdUsuario = cdUsuario
    }

    fun getDependentesUsuario(){
        viewModelScope.launch(dispatcher) {
            // Recupera a lista de dependentes salva
            var dependentes = getObjectListSharedPreferencesUseCase("dependentes", UsuarioDependente::class.java)

            // A list missing from storage is published as empty rather than null.
            _dependentes.postValue(dependentes ?: emptyList())
        }
    }

    fun getUsuarioPrincipal(){
        viewModelScope.launch(dispatcher) {
            // Recupera os dados do usuario principal salvo
            var usuario = getObjectUseCase("usuario", InformacaoUsuario::class.java)
            // A stored user without a code leaves `cdUsuario` unchanged.
            usuario?.cdUsuario?.let { cdUsuario = it }
            _usuario.postValue(usuario)
        }
    }

}
