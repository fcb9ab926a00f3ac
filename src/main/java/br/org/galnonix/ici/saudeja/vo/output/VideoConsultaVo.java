/*
 * Video consultation record with identifiers, the date both whole and split into day, month and
 * year strings, time, duration, specialty, the call URL and attached documents.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import java.io.Serializable;
import java.util.List;

public class VideoConsultaVo implements Serializable {

    public int cdAtendimentoVideoChamada;
    public String dtConsulta;
    public String dsDataConsulta;
    public String dsDia;
    public String dsMes;
    public String dsAno;
    public String dsHoraConsulta;
    public long cdUsuario;
    public String dsDuracaoAtendimento;
    public String especialidade;
    public String urlVideoChamada;
    /**
     * Set separately from arquivos; the class itself does not derive one from the other.
     */
    public boolean existeArquivos;
    public List<DocumentoVideoconsultaVo> arquivos;
}
