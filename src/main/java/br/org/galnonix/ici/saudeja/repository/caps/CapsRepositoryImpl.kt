package br.org.galnonix.ici.saudeja.repository.caps

import br.org.galnonix.ici.saudeja.datasource.remote.caps.CapsDataSource
import br.org.galnonix.ici.saudeja.domain.model.caps.MenuCapsResponse
import br.org.galnonix.ici.saudeja.domain.repository.caps.CapsRepository
import br.org.galnonix.ici.saudeja.mapper.caps.CapsMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Implementação concreta do repositório para operações relacionadas ao CAPS.
 * 
 * Esta classe recupera informações sobre CAPS utilizando o DataSource remoto
 * e mapeia o modelo MenuCapsResponseVo para o modelo MenuCapsResponse da camada
 * de domínio através da classe CapsMapper.
 * 
 */
class CapsRepositoryImpl(
    private val dataSource: CapsDataSource,
    private val mapper: CapsMapper,
) : CapsRepository {

    /**
     * Busca o comprovante do CAPS.
     * 
     * Este método coleta a resposta do datasource e emite o seu conteúdo textual.
     * 
     * @param cep Valor repassado ao datasource para a busca
     * @return Flow emitindo o conteúdo do comprovante, ou null se a resposta for nula
     */
    override fun buscarComprovanteCaps(cep: Int): Flow<String?> {
        // The safe call means a null emission is passed on as null and string() is never called for it.
        // Callers must accept null as a valid result.
        return dataSource.buscarComprovanteCaps(cep).map { it?.string() }
    }

    /**
     * Busca o menu do CAPS habilitado.
     *
     * @param cep Valor repassado ao datasource para a busca
     * @return Um Flow contendo o menu de navegação do CAPS.
     */
    override fun buscarMenuCapsHabilitado(cep: Int): Flow<MenuCapsResponse> {
        // No null check is made here, so every emission goes straight to the mapper. Mapper errors
        // end the flow for the collector.
        return dataSource.buscarMenuCapsHabilitado(cep).map{mapper.mapMenuCapsResponseVoToDomain(it)}
    }
}
