package br.org.galnonix.ici.saudeja.domain.repository.login;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Only invalidateToken and validateToken change the state.
 */
public final class TokenValidityManager {

    private final MutableStateFlow<Boolean> _tokenValidity;
    private final StateFlow<Boolean> tokenValidity;

    public TokenValidityManager() {
        _tokenValidity = StateFlowKt.MutableStateFlow(true); // Token é válido inicialmente
        // Collectors get a read-only view and cannot set the value themselves.
        tokenValidity = FlowKt.asStateFlow(_tokenValidity);
    }

    public final StateFlow<Boolean> getTokenValidity() {
        return tokenValidity;
    }

    public final void invalidateToken() {
        // A StateFlow skips values equal to its current one, so repeated calls notify collectors
        // only once.
        _tokenValidity.setValue(false); // Define a validade do token como false
    }

    public final void validateToken() {
        _tokenValidity.setValue(true); // Define a validade do token como true
    }
}
