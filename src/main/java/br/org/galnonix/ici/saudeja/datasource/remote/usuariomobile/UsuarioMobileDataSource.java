package br.org.galnonix.ici.saudeja.datasource.remote.usuariomobile;

import br.org.galnonix.ici.saudeja.model.common.MensagemRetornoVo;
import kotlin.Unit;
import br.org.galnonix.ici.saudeja.model.request.AlterarExibicaoPreNatalRequest;
import br.org.galnonix.ici.saudeja.model.request.CadastroSenhaUsuarioMobileRequest;
import br.org.galnonix.ici.saudeja.model.request.UploadDocumentoAprovacaoSenhaV2Request;

import kotlinx.coroutines.flow.Flow;

public interface UsuarioMobileDataSource {
    /*Cadastro de senha do usuario*/
    Flow<String> cadastraSenha(int usuarioId, CadastroSenhaUsuarioMobileRequest cadastroSenhaUsuarioMobileRequest);

    /*Faz a insercao dos documentos para aprovacao da senha*/
    Flow<MensagemRetornoVo> uploadDocumentos(int usuarioId, UploadDocumentoAprovacaoSenhaV2Request uploadDocumentoAprovacaoSenhaV2Request);

    /*Altera a exibicao do pre natal*/
    Flow<Unit> alterarExibicaoPreNatal(AlterarExibicaoPreNatalRequest alterarExibicaoPreNatalRequest);
}
