/*
 * Declares the urgent-care queries, and each one returns a kotlinx Flow. Only
 * buscarUrgenciaObstetrica takes a Usuario; the rest take no arguments. Four queries share the
 * RetornoGenericoListUnidadeUrgencia result, while the obstetric and dental queries each have
 * their own wrapper type.
 */
package br.org.galnonix.ici.saudeja.domain.repository.urgencia;

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString;
import br.org.galnonix.ici.saudeja.domain.model.prenatal.RetornoGenericoListDuvidasFrequentes;
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoListUnidadeUrgencia;
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoUnidadeUrgenciaInformativo;
import br.org.galnonix.ici.saudeja.domain.model.urgencia.response.RetornoGenericoUnidadeUrgenciaObstetrica;

import kotlinx.coroutines.flow.Flow;

public interface UrgenciaRepository {
    /**
     * Reuses the prenatal RetornoGenericoListDuvidasFrequentes type, so changing that model
     * affects both this interface and PreNatalRepository.
     */
    Flow<RetornoGenericoListDuvidasFrequentes> buscarDuvidasFrequentesCoronaVirus();

    Flow<RetornoGenericoString> buscarMensagemUrgenciaSituacoesEspeciais();

    Flow<RetornoGenericoListUnidadeUrgencia> buscarUrgenciaClinica();

    Flow<RetornoGenericoUnidadeUrgenciaObstetrica> buscarUrgenciaObstetrica(Usuario usuario);

    Flow<RetornoGenericoUnidadeUrgenciaInformativo> buscarUrgenciaOdontologica();

    Flow<RetornoGenericoListUnidadeUrgencia> buscarUrgenciaPosExposicaoAcidenteTrabalho();

    Flow<RetornoGenericoListUnidadeUrgencia> buscarUrgenciaPosExposicaoHivViaSexual();

    Flow<RetornoGenericoListUnidadeUrgencia> buscarUrgenciaAtendimentoViolenciaSexual();
}
