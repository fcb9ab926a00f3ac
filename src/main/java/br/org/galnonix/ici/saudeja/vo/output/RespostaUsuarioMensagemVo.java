/*
 * Snapshot of a user for messaging: CPF, SUS card, user code, birth date, contract, login token,
 * terms flag, push token, operating-system type and app version. Fields are private and set only
 * through the constructor. The class declares no setters or getters.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType;

public class RespostaUsuarioMensagemVo {
	
	private String nrCpf;
	
	private String nrCartaoSus;
	
	
    private long cdUsuario;

	
    private String dtNascimento;
    
	/**
	 * Boxed Integer, so it may hold null.
	 */
	private Integer cdContrato;

	
	private String dsTokenLogin;

	
	/**
	 * Boxed Boolean, so null is possible besides true and false.
	 */
	private Boolean termoDeUsoAssinado;
    
	private String dsTokenFireBase;

	
	private SistemaOperacionalType idSistemaOperacional;

	
	private String nrVersao;

	/**
	 * Assigns each argument to the field of the same name with no checks, so null tokens or boxed
	 * values are stored as given.
	 */
	public RespostaUsuarioMensagemVo(String nrCpf, String nrCartaoSus, long cdUsuario, String dtNascimento,
			Integer cdContrato, String dsTokenLogin, Boolean termoDeUsoAssinado, String dsTokenFireBase,
			SistemaOperacionalType idSistemaOperacional, String nrVersao) {
		// Explicit call to Object's constructor.
		super();
		this.nrCpf = nrCpf;
		this.nrCartaoSus = nrCartaoSus;
		this.cdUsuario = cdUsuario;
		this.dtNascimento = dtNascimento;
		this.cdContrato = cdContrato;
		this.dsTokenLogin = dsTokenLogin;
		this.termoDeUsoAssinado = termoDeUsoAssinado;
		this.dsTokenFireBase = dsTokenFireBase;
		this.idSistemaOperacional = idSistemaOperacional;
		this.nrVersao = nrVersao;
	}


	
}
