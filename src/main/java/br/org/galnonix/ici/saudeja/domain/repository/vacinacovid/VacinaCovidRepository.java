package br.org.galnonix.ici.saudeja.domain.repository.vacinacovid;

import br.org.galnonix.ici.saudeja.domain.model.common.request.UsuarioRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.CancelarAtendimentoDriveThru;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.SalvarAtendimentoDriveThru;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid;

import kotlinx.coroutines.flow.Flow;

/**
 * Contract for the VacinaCovid operations. Every method returns a Flow from
 * kotlinx.coroutines.flow. User-scoped calls take either a Usuario or a UsuarioRequest, and
 * buscarUnidadesDemandaEspontanea takes no input.
 */
public interface VacinaCovidRepository {
    Flow buscarInfoConfirmarVacinacoes(VacinaCovid vacinaCovid);
    Flow buscarInfoRecusarVacinacao(VacinaCovid vacinaCovid);
    Flow confirmarVacinacao(VacinaCovid vacinaCovid);
    Flow buscarInfoRemarcarVacinacao(VacinaCovid vacinaCovid);
    Flow remarcarVacinacao(VacinaCovid vacinaCovid);
    Flow recusarVacinacao(VacinaCovid vacinaCovid);
    Flow buscarMinhasVacinas(Usuario usuario);
    Flow buscarUrlCertificadoDigital(UsuarioRequest usuarioRequest);
    Flow buscarUnidadesDemandaEspontanea();
    Flow salvarAtendimentoDriveThru(SalvarAtendimentoDriveThru salvarAtendimentoDriveThru);
    Flow cancelarAtendimentoDriveThru(CancelarAtendimentoDriveThru cancelarAtendimentoDriveThru);
    Flow configuracaoVacinaCoronaVirus(Usuario usuario);
}
