/*
 * Wraps message and consultation endpoints of a remote service as typed calls. Each call builds a
 * request body and hands it, with an endpoint path and response class, to the inherited
 * executaPost. One shared instance is kept, and every getInstance call overwrites its access token
 * header and user code. The two parameterless queries therefore use whichever user code was passed
 * most recently, so getInstance must be called for the intended user before them.
 */
package br.org.galnonix.ici.saudeja.services;

import android.content.Context;

import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.input.BuscaMensagemVo;
import br.org.galnonix.ici.saudeja.vo.mensagem.ClassificacaoMensagemVo;
import br.org.galnonix.ici.saudeja.vo.mensagem.FiltroMensagemVo;
import br.org.galnonix.ici.saudeja.vo.mensagem.MensagemVo;
import br.org.galnonix.ici.saudeja.vo.output.RespostaUsuarioMensagemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoClassificacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConsultasExames;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoQtdMensagens;
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.net.Proxy;

public class MensagemService extends BaseService {
  
  /**
   * Created lazily in getInstance and then reused by every later caller.
   */
  private static MensagemService instance = null;

  /**
   * ENDPOINT
   */
  private static final String WEBSERVICE_TODAS_MENSAGENS = "MensagemResource/buscarTodasMensagens";
  private static final String WEBSERVICE_MENSAGENS_FILTRADAS = "MensagemResource/buscarMensagensFiltradas";
  private static final String WEBSERVICE_CLASSIFICACAO_MENSAGENS = "MensagemResource/buscarClassificacaoMensagens";
  private static final String WEBSERVICE_EXCLUI_MENSAGEM = "MensagemResource/excluirMensagem";
  private static final String WEBSERVICE_LE_MENSAGEM = "MensagemResource/marcarMensagemLida";
  private static final String WEBSERVICE_CONSULTAS_EXAMES = "ConsultaExameResource/buscarQtdeConsultaExamesAvaliacao";
  private static final String WEBSERVICE_MENSAGENS_NAO_LIDAS = "MensagemResource/usuarioTemMensangesNaoLidas";

  /**
   * Synchronized, so concurrent first calls create only one instance. Context and proxy matter
   * only on that first call and are ignored afterwards, while token and user code are replaced on
   * every call.
   */
  public static synchronized MensagemService getInstance(Context context, Proxy proxy, String tokenAcessoHeader, Long cdUsuario) {
    if (instance == null) {
      instance = new MensagemService(context, proxy);
    }

    instance.tokenAcessoHeader = tokenAcessoHeader;
    instance.cdUsuario = cdUsuario;

    return instance;
  }

  /**
   * Public, so instances can also be built outside the singleton; this constructor itself does not
   * assign the token or user code that getInstance sets.
   */
  public MensagemService(Context context, Proxy proxy) {
    super(context, proxy);
  }

  
  /**
   * Consultar classificacao de mensagens
   *
   * @param codUsuario
   * @throws br.org.galnonix.ici.saudeja.exception.ServiceException
   */
  public RetornoClassificacaoVo consultaClassificacaoMensagens(long codUsuario) throws ServiceException {
    // The user code is wrapped in a BuscaMensagemVo, the same body shape sent by the other user
    // lookups here.
    BuscaMensagemVo mensagens = new BuscaMensagemVo(codUsuario);
    RetornoClassificacaoVo classificacao = this.executaPost(RetornoClassificacaoVo.class, WEBSERVICE_CLASSIFICACAO_MENSAGENS,
        mensagens);
    
    return classificacao;
  }
  
  /**
   * Consultar todas mensagens
   *
   * @param codUsuario
   * @throws br.org.galnonix.ici.saudeja.exception.ServiceException
   */
  public RetornoMensagemVo consultaMensagens(long codUsuario) throws ServiceException {
    BuscaMensagemVo mensagens = new BuscaMensagemVo(codUsuario);
    return this.executaPost(RetornoMensagemVo.class, WEBSERVICE_TODAS_MENSAGENS,
        mensagens);
  }

  /**
   * Consultar mensagens filtradas
   *
   * @param usuario
   * @param classificacao
   * @throws br.org.galnonix.ici.saudeja.exception.ServiceException
   */
  public RetornoMensagemVo consultaMensagensFiltradas(Object usuario, ClassificacaoMensagemVo classificacao) throws ServiceException {
    // usuario must be a UsuarioVo or a DependenteVo. Any other type fails the cast below with
    // ClassCastException. Null fails the instanceof test and then throws NullPointerException on
    // the field read.
    RespostaUsuarioMensagemVo usuarioVo;
    if (usuario instanceof UsuarioVo) {
      UsuarioVo user = (UsuarioVo) usuario;
      // Only the user's identity fields, termoDeUsoAssinado and idSistemaOperacional are copied;
      // the remaining slots are passed as null.
      usuarioVo = new RespostaUsuarioMensagemVo(user.nrCpf,
          user.nrCartaoSus,
          user.cdUsuario,
          user.dtNascimento,
          null,
          null,
          user.termoDeUsoAssinado,
          null,
          user.idSistemaOperacional,
          null);
    } else {
      DependenteVo dep = (DependenteVo) usuario;
      // A dependent supplies only its four ...Dependente fields; every other slot is null.
      usuarioVo = new RespostaUsuarioMensagemVo(dep.nrCpfDependente,
          dep.nrCartaoSusDependente,
          dep.cdUsuarioDependente,
          dep.dtNascimentoDependente,
          null,
          null,
          null,
          null,
          null,
          null);
    }

    // The body pairs the converted user with the chosen classification.
    return this.executaPost(RetornoMensagemVo.class, WEBSERVICE_MENSAGENS_FILTRADAS,
        new FiltroMensagemVo(usuarioVo, classificacao));
  }

  /**
   * Exclui mensagem
   *
   * @param msg
   * @throws br.org.galnonix.ici.saudeja.exception.ServiceException
   */
  public Retorno excluiMensagem(MensagemVo msg) throws ServiceException {
    return this.executaPost(Retorno.class, WEBSERVICE_EXCLUI_MENSAGEM, msg);
  }

  /**
   * Marca mensagem como lida no sistema
   *
   * @param msg
   * @throws br.org.galnonix.ici.saudeja.exception.ServiceException
   */
  public Retorno leMensagem(MensagemVo msg) throws ServiceException {
    return this.executaPost(Retorno.class, WEBSERVICE_LE_MENSAGEM, msg);
  }
  
  /**
   * Busca quantidade de consultas e exames para realizar avaliaçao
   * 
   * @throws ServiceException
   */
  public RetornoConsultasExames retornaConsultasExames() throws ServiceException{
    // Reads the cdUsuario stored by the latest getInstance call instead of a parameter, so it
    // queries whichever user last requested the instance.
    return this.executaPost(RetornoConsultasExames.class, WEBSERVICE_CONSULTAS_EXAMES, new BuscaMensagemVo(cdUsuario));
  }
  
  /**
   * Busca quantidade de mensagens que não foram lidas do usuario
   * 
   * @throws ServiceException
   */
  public RetornoQtdMensagens retornaQtdMenagensNaoLidas() throws ServiceException{
    // Shares the same stored cdUsuario as retornaConsultasExames.
    return this.executaPost(RetornoQtdMensagens.class, WEBSERVICE_MENSAGENS_NAO_LIDAS, new BuscaMensagemVo(cdUsuario));
  }
}
