/*
 * Identifies a video-call document by call, file and user codes, with name, note and a date split
 * into year, month and day strings.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;

public class DocumentoVideoconsultaVo implements Serializable {
	public int cdAtendimentoVideoChamada;
	public int cdArquivoVideoChamada;
	public long cdUsuario;
	public String nmDocumento;
	public String dsObservacao;	
	public String dsAno;
	public String dsMes;
	public String dsDia;
	
}
