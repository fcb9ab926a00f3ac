/*
 * Implements the mobile-user repository. Domain inputs are converted to request objects with the
 * mapper, and the data source's flows are returned. Only the document upload maps its response
 * back, turning each emitted message value into the domain Mensagem. The pre-natal flag change and
 * the password registration return the data source's flows as they are.
 */
package br.org.galnonix.ici.saudeja.repository.usuariomobile

import br.org.galnonix.ici.saudeja.datasource.remote.usuariomobile.UsuarioMobileDataSource
import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.CadastroSenha
import br.org.galnonix.ici.saudeja.domain.model.usuariomobile.UploadDocumento
import br.org.galnonix.ici.saudeja.domain.repository.usuariomobile.Mensagem
import br.org.galnonix.ici.saudeja.domain.repository.usuariomobile.UsuarioMobileRepository
import br.org.galnonix.ici.saudeja.mapper.usuariomobile.UsuarioMobileMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UsuarioMobileRepositoryImpl(
    private val dataSource: UsuarioMobileDataSource,
    private val mapper: UsuarioMobileMapper
) : UsuarioMobileRepository {

    override fun alterarExibicaoPreNatal(exibeAlerta: Boolean): Flow<Unit> =
        dataSource.alterarExibicaoPreNatal(mapper.mapAlterarExibicaoPreNatalToRequest(exibeAlerta))

    /**
     * idUsuario goes to the data source next to the mapped request, not inside it.
     */
    override fun uploadDocumentos(idUsuario: Int, uploadDocumento: UploadDocumento): Flow<Mensagem?> =
        dataSource.uploadDocumentos(idUsuario, mapper.mapUploadDocumentoToRequest(uploadDocumento))
            .map { mapper.mapMensagemVoToDomain(it) }

    override fun cadastraSenha(idUsuario: Int, cadastroSenha: CadastroSenha): Flow<String> =
        dataSource.cadastraSenha(idUsuario, mapper.mapCadastroSenhaToRequest(cadastroSenha))
}
