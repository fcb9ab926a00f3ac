package br.org.galnonix.ici.saudeja.domain.repository.vacinacovid;

import br.org.galnonix.ici.saudeja.domain.model.common.request.UsuarioRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.CancelarAtendimentoDriveThru;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.SalvarAtendimentoDriveThru;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid;

import kotlinx.coroutines.flow.c_2;

/**
 * Contract for the VacinaCovid operations. Every method returns a c_2 from
 * kotlinx.coroutines.flow. User-scoped calls take either a Usuario or a UsuarioRequest, and
 * buscarUnidadesDemandaEspontanea takes no input.
 */
public interface VacinaCovidRepository {
    c_2 buscarInfoConfirmarVacinacoes(VacinaCovid vacinaCovid);
    c_2 buscarInfoRecusarVacinacao(VacinaCovid vacinaCovid);
    c_2 confirmarVacinacao(VacinaCovid vacinaCovid);
    c_2 buscarInfoRemarcarVacinacao(VacinaCovid vacinaCovid);
    c_2 remarcarVacinacao(VacinaCovid vacinaCovid);
    c_2 recusarVacinacao(VacinaCovid vacinaCovid);
    c_2 buscarMinhasVacinas(Usuario usuario);
    c_2 buscarUrlCertificadoDigital(UsuarioRequest usuarioRequest);
    c_2 buscarUnidadesDemandaEspontanea();
    c_2 salvarAtendimentoDriveThru(SalvarAtendimentoDriveThru salvarAtendimentoDriveThru);
    c_2 cancelarAtendimentoDriveThru(CancelarAtendimentoDriveThru cancelarAtendimentoDriveThru);
    c_2 configuracaoVacinaCoronaVirus(Usuario usuario);
}
