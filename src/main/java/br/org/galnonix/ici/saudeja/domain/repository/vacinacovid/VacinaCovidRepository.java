/*
 * Declares asynchronous operations that callers collect as Flow streams. Six take a VacinaCovid,
 * two take a Usuario, one takes a UsuarioRequest, two take drive-thru request objects and one
 * takes no argument. Apart from the two drive-thru calls, the VacinaCovid action methods return a
 * plain Retorno, while the query methods return a response type specific to their call.
 */
package br.org.galnonix.ici.saudeja.domain.repository.vacinacovid;

import br.org.galnonix.ici.saudeja.domain.model.common.request.UsuarioRequest;
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.CancelarAtendimentoDriveThru;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.SalvarAtendimentoDriveThru;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.request.VacinaCovid;

import br.org.galnonix.ici.saudeja.domain.model.common.Retorno;
import br.org.galnonix.ici.saudeja.domain.model.common.RetornoGenericoString;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoConfiguracaoCoronaVirus;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoInformacaoClickBotaoMinhaVacina;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoListUnidadeDemandaEspontanea;
import br.org.galnonix.ici.saudeja.domain.model.vacinacovid.response.RetornoGenericoMinhasVacinasCovid;

import kotlinx.coroutines.flow.Flow;

/**
 * Contract for the VacinaCovid operations. Every method returns a Flow from
 * kotlinx.coroutines.flow. User-scoped calls take either a Usuario or a UsuarioRequest, and
 * buscarUnidadesDemandaEspontanea takes no input.
 */
public interface VacinaCovidRepository {
    /**
     * Like the other two buscarInfo methods, answers with a
     * RetornoGenericoInformacaoClickBotaoMinhaVacina instead of a Retorno. It takes the same
     * VacinaCovid type as confirmarVacinacao.
     */
    Flow<RetornoGenericoInformacaoClickBotaoMinhaVacina> buscarInfoConfirmarVacinacoes(VacinaCovid vacinaCovid);
    Flow<RetornoGenericoInformacaoClickBotaoMinhaVacina> buscarInfoRecusarVacinacao(VacinaCovid vacinaCovid);
    Flow<Retorno> confirmarVacinacao(VacinaCovid vacinaCovid);
    Flow<RetornoGenericoInformacaoClickBotaoMinhaVacina> buscarInfoRemarcarVacinacao(VacinaCovid vacinaCovid);
    Flow<Retorno> remarcarVacinacao(VacinaCovid vacinaCovid);
    Flow<Retorno> recusarVacinacao(VacinaCovid vacinaCovid);
    /**
     * Takes the full Usuario model, while buscarUrlCertificadoDigital takes a UsuarioRequest, so
     * callers must build different inputs for the two user lookups.
     */
    Flow<RetornoGenericoMinhasVacinasCovid> buscarMinhasVacinas(Usuario usuario);
    Flow<RetornoGenericoString> buscarUrlCertificadoDigital(UsuarioRequest usuarioRequest);
    /**
     * The only operation with no parameter; the result does not depend on the current user or
     * vaccination.
     */
    Flow<RetornoGenericoListUnidadeDemandaEspontanea> buscarUnidadesDemandaEspontanea();
    Flow<Retorno> salvarAtendimentoDriveThru(SalvarAtendimentoDriveThru salvarAtendimentoDriveThru);
    Flow<Retorno> cancelarAtendimentoDriveThru(CancelarAtendimentoDriveThru cancelarAtendimentoDriveThru);
    /**
     * Takes a Usuario like buscarMinhasVacinas but returns the
     * RetornoGenericoConfiguracaoCoronaVirus response type.
     */
    Flow<RetornoGenericoConfiguracaoCoronaVirus> configuracaoVacinaCoronaVirus(Usuario usuario);
}
