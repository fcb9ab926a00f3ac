package br.org.galnonix.ici.saudeja.domain.repository.contrato;

import br.org.galnonix.ici.saudeja.domain.model.agendamento.Contrato;

import br.org.galnonix.ici.saudeja.domain.model.contrato.response.RetornoGenericoContrato;

import kotlinx.coroutines.flow.Flow;

/**
 * The lookup is keyed by a whole Contrato object, not by an id.
 */
public interface ContratoRepository {

    Flow<RetornoGenericoContrato> buscarInformacaoContrato(Contrato contrato);

}
