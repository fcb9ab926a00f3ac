/*
 * Stand-in for the app's REST backend: writes the small PDF files the stand-in serves for the
 * documents the app shows as PDF (one page, a few lines of text saying what each document is), and
 * the plain one-colour PNG images it serves where the app shows a picture from the backend.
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

    /** A one-colour PNG image (rgb = 0xRRGGBB). */
    public static byte[] png(int largura, int altura, int rgb) {
        ByteArrayOutputStream linhas = new ByteArrayOutputStream();
        for (int y = 0; y < altura; y++) {
            linhas.write(0);
            for (int x = 0; x < largura; x++) {
                linhas.write(rgb >> 16 & 0xFF);
                linhas.write(rgb >> 8 & 0xFF);
                linhas.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        java.nio.ByteBuffer cabecalho = java.nio.ByteBuffer.allocate(13).putInt(largura).putInt(altura)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        bloco(out, "IHDR", cabecalho.array());
        java.io.ByteArrayOutputStream comprimido = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(comprimido)) {
            z.write(linhas.toByteArray());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        bloco(out, "IDAT", comprimido.toByteArray());
        bloco(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void bloco(ByteArrayOutputStream out, String tipo, byte[] dados) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(tipo.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(dados);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(dados.length).array());
        escrever(out, tipo);
        out.writeBytes(dados);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static String escapar(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static void escrever(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
