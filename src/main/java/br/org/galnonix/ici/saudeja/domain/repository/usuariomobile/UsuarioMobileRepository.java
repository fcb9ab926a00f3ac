/*
 * Declares three operations that return Flows. One takes only a boolean flag and carries Unit. The
 * document upload and the password registration both take a numeric user id plus a request object,
 * and the registration emits a String.
 */
package br.org.galnonix.ici.saudeja.domain.repository.usuariomobile;

import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.CadastroSenha;
import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.UploadDocumento;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface UsuarioMobileRepository {

    Flow<Unit> alterarExibicaoPreNatal(boolean exibeAlerta);

    Flow<Mensagem> uploadDocumentos(int idUsuario, UploadDocumento uploadDocumento);

    Flow<String> cadastraSenha(int idUsuario, CadastroSenha cadastroSenha);
}
