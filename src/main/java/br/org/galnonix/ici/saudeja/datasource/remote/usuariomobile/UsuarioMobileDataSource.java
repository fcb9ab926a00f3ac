package br.org.galnonix.ici.saudeja.datasource.remote.usuariomobile;

import br.org.galnonix.ici.saudeja.model.request.AlterarExibicaoPreNatalRequest;
import br.org.galnonix.ici.saudeja.model.request.CadastroSenhaUsuarioMobileRequest;
import br.org.galnonix.ici.saudeja.model.request.UploadDocumentoAprovacaoSenhaV2Request;

import kotlinx.coroutines.flow.c_2;

public interface UsuarioMobileDataSource {
    /*Cadastro de senha do usuario*/
    c_2 cadastraSenha(int usuarioId, CadastroSenhaUsuarioMobileRequest cadastroSenhaUsuarioMobileRequest);

    /*Faz a insercao dos documentos para aprovacao da senha*/
    c_2 uploadDocumentos(int usuarioId, UploadDocumentoAprovacaoSenhaV2Request uploadDocumentoAprovacaoSenhaV2Request);

    /*Altera a exibicao do pre natal*/
    c_2 alterarExibicaoPreNatal(AlterarExibicaoPreNatalRequest alterarExibicaoPreNatalRequest);
}
