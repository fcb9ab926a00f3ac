package br.org.galnonix.ici.saudeja.repository.bloqueiousuario

import br.org.galnonix.ici.saudeja.datasource.remote.bloqueiousuario.BloqueioUsuarioDataSource
import br.org.galnonix.ici.saudeja.domain.model.bloqueiousuario.BloqueioUsuario
import br.org.galnonix.ici.saudeja.domain.model.common.Retorno
import br.org.galnonix.ici.saudeja.domain.repository.bloqueiousuario.BloqueioUsuarioRepository
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.mapper.bloqueiousuario.BloqueioUsuarioMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Implementação do repositório de bloqueio de usuário.
 *
 * Esta classe usa a fonte de dados remota para gerenciar
 * operações relacionadas ao bloqueio de usuário.
 *
 * @property dataSource Fonte de dados para interagir com a API remota
 * @property mapper Mapper para conversão entre modelos de dados de diferentes camadas
 * @property retornoMapper Mapper para conversão do retorno da API para o modelo de domínio
 */
class BloqueioUsuarioRepositoryImpl(
    private val dataSource: BloqueioUsuarioDataSource,
    private val mapper: BloqueioUsuarioMapper,
    private val retornoMapper: RetornoMapper
) : BloqueioUsuarioRepository {

    /**
     * Bloqueia um usuário na plataforma através da API remota.
     *
     * A operação é realizada de forma assíncrona, utilizando corrotinas e Flow
     * para comunicar o status da operação.
     *
     * Esta função delega a chamada para: [dataSource]
     *
     * @param bloqueio Objeto de domínio contendo as informações do bloqueio a ser realizado
     * @return Flow<Retorno> fluxo contendo o resultado da operação de bloqueio
     */
    override fun bloquearUsuario(bloqueio: BloqueioUsuario): Flow<Retorno> {
        // The request is built from the domain object as soon as this method runs, before anyone
        // collects the flow. Each value the data source emits is then converted to a domain
        // Retorno. An exception thrown by either mapper reaches the collector and ends the flow.
        return dataSource.bloquearUsuario(mapper.mapBloqueioUsuarioToRequest(bloqueio)).map{retornoMapper.mapRetornoToDomain(it)}
    }

    /**
     * Executa a operação de mensagem de bloqueio de usuário através da API remota.
     *
     * A operação é realizada de forma assíncrona, utilizando corrotinas e Flow
     * para comunicar o status da operação.
     *
     * Esta função delega a chamada para: [dataSource]
     *
     * @return Flow<Retorno> fluxo contendo o resultado da operação
     */
    override fun bloquearUsuarioMensagem(): Flow<Retorno> {
        // No request body is sent here. The result goes through the same Retorno conversion as
        // bloquearUsuario, so callers handle both operations the same way.
        return dataSource.bloquearUsuarioMensagem().map{retornoMapper.mapRetornoToDomain(it)}
    }
}
