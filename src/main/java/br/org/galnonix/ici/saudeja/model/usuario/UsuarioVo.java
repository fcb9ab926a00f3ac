/*
 * Mutable holder of a user's profile, contact, login and feature-flag data, with public fields
 * read and written directly. Its clone builds a copy by serializing to JSON with Gson and parsing
 * it back.
 */
package br.org.galnonix.ici.saudeja.model.usuario;

import android.util.Log;

import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType;

import com.google.gson.Gson;

import java.util.List;

public class UsuarioVo {

    public static final  String FOLDER = "usuario/";
    
    public long          cdUsuario             = 0L;
    public String        nmUsuario;
    public String        imgFotoUsuario;
    public String        dtNascimento;
    public String        nmMae;
    public String        nrDdd;
    public String        nrTelefone;
    public String        nrTelefoneCelular;
    public String        dsTelefone;
    public String        dsCelular;
    public String        dsNrCelular;
    public String        nrDddCelular;
    public String        nrCpf;
    public String        dsEmail;
    public String        dsEndereco;
    public String        nrRg;
    public String        nrCartaoSus;
    public String        nrDddContato;
    public String        nrTelefoneContato;
    public String        dsTelefoneContato;
    public String        dsTelefoneUnidadeDiscagem;
    public String        dsTelefoneUnidadeExibicao;
    public Long          cdUsuarioContato;
    public String        dsSenha;
    public String        dsConfirmacaoSenha;
    public String        tpSexo;
    public Long          cdContrato;
    public String        nmFantasia;
    public SistemaOperacionalType idSistemaOperacional;
    public String        dsImei;
    public Boolean       termoDeUsoAssinado;
    
    // Salvar senha
    public String dsSenhaAtual;
    public Boolean utilizarSenha;
    public Boolean exibirCampoSenhaAtual;
    
    // Mensagem para exibição caso usuário não tenha senha
    public String dsMensagemSenha;
    
    // Situação do usuário
    public String dsSituacao;
    
    // Exibe link 'Meu Pré Natal'
    public Boolean exibirBotaoMeuPreNatal;
    
    public Boolean exibirMeuPreNatal;

    // para controle de dependentes.
    public transient List<DependenteVo> dependentes;

    /**
     * Sets only cdUsuario, and every other field keeps its default.
     */
    public UsuarioVo(long id) {
        this.cdUsuario = id;
    }

    /**
     * Fills only the birth date and CPF, leaving cdUsuario at 0.
     */
    public UsuarioVo(String dtNascimento, String nrCpf) {
        this.dtNascimento = dtNascimento;
        this.nrCpf = nrCpf;
    }

    /**
     * The no-argument constructor lets Gson create instances through it, so cdUsuario starts at 0
     * before JSON values are applied.
     */
    public UsuarioVo() {

    }

    // controle de agendamento em aberto do usuário logado ou de dependente.
    public transient Boolean agendamentoAberto;


    /**
     * The copy is deep for everything Gson writes. Gson's default settings exclude the transient
     * dependentes and agendamentoAberto, so they come back null in the clone.
     */
    @Override
    public UsuarioVo clone() {
        UsuarioVo clone;

        try {
            Gson gson   = new Gson();
            // pega uma string json a partir do objeto atual e depois faz o parse para o tipo "Usuario"
            clone = gson.fromJson(gson.toJson(this), UsuarioVo.class);
        }
        catch (Exception ex){
            // On any failure the same instance is returned, so callers may end up sharing and
            // mutating the original object.
            clone = this;
            // String.valueOf turns a null exception message into the text null, which keeps the
            // log call's message non-null.
            Log.w("Erro clonar Usuario:", String.valueOf(ex.getMessage()));
        }

        return clone;
    }
}
