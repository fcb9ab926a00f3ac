package br.org.galnonix.ici.saudeja.domain.repository.usuariomobile;

import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.CadastroSenha;
import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.UploadDocumento;

import kotlinx.coroutines.flow.Flow;

public interface UsuarioMobileRepository {

    /**
     * Takes only the flag and no user id, unlike the other two methods here.
     */
    Flow alterarExibicaoPreNatal(boolean exibeAlerta);

    Flow uploadDocumentos(int idUsuario, UploadDocumento uploadDocumento);

    Flow cadastraSenha(int idUsuario, CadastroSenha cadastroSenha);
}
