/*
 * Fetches the HIV prophylaxis urgency units once, when the ViewModel is created, and publishes the
 * progress as a StateFlow of view states. The state starts as Empty and turns to Loading when
 * collection begins. It then becomes Success with the result, or Error on a thrown exception or a
 * null result. resetErrorState returns it to Empty.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv.ProfilaxiaHIVViewState.Empty
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv.ProfilaxiaHIVViewState.Error
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv.ProfilaxiaHIVViewState.Loading
import br.org.galnonix.ici.saudeja.curitiba.ui.fragment.profilaxiahiv.ProfilaxiaHIVViewState.Success
import br.org.galnonix.ici.saudeja.domain.usecase.urgencia.BuscarUrgenciaPosExposicaoHivViaSexualUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * ViewModel that loads the urgency units for HIV prophylaxis and exposes their state.
 *
 * @property buscarUnidadesUrgencia Use case for fetching the urgency units
 * @property dispatcher Coroutine dispatcher the use case flow runs on
 */
class ProfilaxiaHIVViewModel(
    private val buscarUnidadesUrgencia: BuscarUrgenciaPosExposicaoHivViaSexualUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    /**
     * Only this class writes the state; the view sees the read-only StateFlow below.
     */
    private val _profilaxiaHivState = MutableStateFlow<ProfilaxiaHIVViewState>(Empty)
    val profilaxiaHivState: StateFlow<ProfilaxiaHIVViewState> = _profilaxiaHivState

    init {
        // Runs once per ViewModel instance, so a recreated fragment that receives the same
        // instance sees the last state instead of fetching again.
        buscarUnidadesProfilaxiaHiv()
    }

    private fun buscarUnidadesProfilaxiaHiv() {
        viewModelScope.launch {
            // flowOn moves the use case's upstream work onto dispatcher, while onStart, catch and
            // collect stay in viewModelScope.
            buscarUnidadesUrgencia()
                .flowOn(dispatcher)
                .onStart {
                    // Set before the upstream flow starts, so the fragment shows progress before
                    // any result or error arrives.
                    _profilaxiaHivState.value = Loading
                }
                .catch { exception ->
                    _profilaxiaHivState.value = Error(
                        exception.message ?: "Ocorreu um erro inesperado.",
                        true
                    )
                }
                .collect { urgencia ->
                    if (urgencia == null) {
                        // A null emission is treated as a failure, just like an exception caught
                        // above.
                        _profilaxiaHivState.value =
                            Error("Não foi possível encontrar as unidades de urgência.", true)
                    } else {
                        _profilaxiaHivState.value = Success(urgencia)
                    }
                }
        }
    }

    // Clear error state
    fun resetErrorState() {
        // Empty is the state the fragment ignores, so this only clears the error without reloading
        // anything.
        _profilaxiaHivState.value = Empty
    }
}
