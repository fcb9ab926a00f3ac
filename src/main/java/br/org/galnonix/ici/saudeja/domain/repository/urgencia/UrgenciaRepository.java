package br.org.galnonix.ici.saudeja.domain.repository.urgencia;

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;

import kotlinx.coroutines.flow.Flow;

/**
 * Urgency content lookups. Only the obstetric lookup takes a user, and the others take no input.
 */
public interface UrgenciaRepository {
    Flow buscarDuvidasFrequentesCoronaVirus();

    Flow buscarMensagemUrgenciaSituacoesEspeciais();

    Flow buscarUrgenciaClinica();

    Flow buscarUrgenciaObstetrica(Usuario usuario);

    Flow buscarUrgenciaOdontologica();

    Flow buscarUrgenciaPosExposicaoAcidenteTrabalho();

    Flow buscarUrgenciaPosExposicaoHivViaSexual();

    Flow buscarUrgenciaAtendimentoViolenciaSexual();
}
