/*
 * Stand-in for the app's REST backend: writes the small PDF files the stand-in serves for the
 * documents the app shows as PDF (one page, a few lines of text saying what each document is).
 */
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Pdf {

    private Pdf() {
    }

    /** A valid one-page PDF (Helvetica, WinAnsi) with a title line and the other lines below. */
    public static byte[] gerar(String titulo, List<String> linhas) {
        StringBuilder conteudo = new StringBuilder("BT /F1 16 Tf 50 790 Td (").append(escapar(titulo)).append(") Tj");
        conteudo.append(" /F1 11 Tf");
        for (String linha : linhas) {
            conteudo.append(" 0 -22 Td (").append(escapar(linha)).append(") Tj");
        }
        conteudo.append(" ET");
        byte[] fluxo = conteudo.toString().getBytes(StandardCharsets.ISO_8859_1);

        List<String> objetos = new ArrayList<>();
        objetos.add("<< /Type /Catalog /Pages 2 0 R >>");
        objetos.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objetos.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] "
                + "/Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>");
        objetos.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objetos.add(null);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        escrever(out, "%PDF-1.4\n");
        long[] posicoes = new long[objetos.size()];
        for (int i = 0; i < objetos.size(); i++) {
            posicoes[i] = out.size();
            escrever(out, (i + 1) + " 0 obj\n");
            if (objetos.get(i) != null) {
                escrever(out, objetos.get(i) + "\n");
            } else {
                escrever(out, "<< /Length " + fluxo.length + " >>\nstream\n");
                out.writeBytes(fluxo);
                escrever(out, "\nendstream\n");
            }
            escrever(out, "endobj\n");
        }
        long xref = out.size();
        StringBuilder tabela = new StringBuilder("xref\n0 " + (objetos.size() + 1) + "\n0000000000 65535 f \n");
        for (long p : posicoes) tabela.append(String.format("%010d 00000 n \n", p));
        tabela.append("trailer\n<< /Size ").append(objetos.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        escrever(out, tabela.toString());
        return out.toByteArray();
    }

    private static String escapar(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static void escrever(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
