package br.org.galnonix.ici.saudeja.domain.repository.idoso;

import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.Flow;

public interface IdosoRepository {

    /**
     * declararAcamado and declararNaoAcamado take the same UsuarioIdoso payload, so only the
     * chosen call differs.
     */
    Flow declararAcamado(UsuarioIdoso usuarioIdoso);

    Flow declararNaoAcamado(UsuarioIdoso usuarioIdoso);

    Flow buscarPacientesIdosos(Usuario usuario);

}
