/*
 * Static helpers for the app: typed access to one private SharedPreferences file, copying a server
 * user record into the shared `Constants` state, unit conversion, form validation that returns
 * messages, and image files. In the image path, `compressRotateBitmap` reads bytes from a Uri and
 * decodes them at reduced size using `calculateInSampleSize`. It then fixes EXIF rotation,
 * re-encodes JPEG at a size-based quality, overwrites the same Uri, and writes a circular copy
 * through `putRoundedFoto`. Files sit under images/ or temp/ in the app files dir, as resolved by
 * `getFile`. Most methods read `Constants.context`, so it must be set first, and most failures are
 * swallowed and reported as null or nothing.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import br.org.galnonix.ici.saudeja.curitiba.R;
import br.org.galnonix.ici.saudeja.domain.model.usuario.InformacaoUsuario;
import br.org.galnonix.ici.saudeja.utils.ByteWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;

public class AppUtil {
    /**
     * Folder selectors for `getFile` and `setPath`; any other value falls back to the images
     * folder.
     */
    public static final int IMAGE_FOLDER = 1;
    public static final int TEMP_FOLDER = 2;

    /**
     * Bounds passed to `calculateInSampleSize`, which also caps the decoded size at 2 × 1024 ×
     * 1024 pixels.
     */
    private static final int MAX_HEIGHT = 1024;
    private static final int MAX_WIDTH = 1024;

    public static final String COOKIES = "Cookies";
    /**
     * Name of the single preferences file used by every save, delete and get helper below.
     */
    public static final String NOME_ARQUIVO_PREFS = "arquivo_prefs_fis";

    /**
     * Only String, Boolean, Long and Integer values are written; anything else, including null,
     * Float or Double, writes nothing but still commits. `commit` blocks the calling thread until
     * the write finishes.
     */
    public static void salvarPreferences(String prop, Object value, Context context) {
        SharedPreferences.Editor editor = getApplicationPreferences(NOME_ARQUIVO_PREFS, context)
                .edit();

        if (value instanceof String) {
            editor.putString(prop, (String) value);

        } else if (value instanceof Boolean) {
            editor.putBoolean(prop, (Boolean) value);

        } else if (value instanceof Long) {
            editor.putLong(prop, (Long) value);

        } else if (value instanceof Integer) {
            editor.putInt(prop, (Integer) value);
        }

        editor.commit();
    }

    /**
     * The result only tells whether an exception was thrown; the boolean returned by `commit` is
     * not checked. Removing a key that is absent still yields true.
     */
    public static boolean deletarPreferences(String prop, Context context) {
        boolean saidaFlag = false;
        SharedPreferences shared = getApplicationPreferences(NOME_ARQUIVO_PREFS, context);

        try {
            shared.edit().remove(prop).commit();
            saidaFlag = true;
        } catch (Exception e) {
        }

        return saidaFlag;
    }

    /**
     * Absent keys give false here, 0 in the long and int getters, and null in the String getter.
     * Reading a key stored with another type throws ClassCastException.
     */
    public static boolean getBooleanPreferences(String prop, Context context) {
        SharedPreferences shared = getApplicationPreferences(NOME_ARQUIVO_PREFS, context);
        return shared.getBoolean(prop, false);
    }

    public static long getLongPreferences(String prop, Context context) {
        SharedPreferences shared = getApplicationPreferences(NOME_ARQUIVO_PREFS, context);
        return shared.getLong(prop, 0L);
    }

    /**
     * Reads the value as an int and widens it to long, so it must have been saved as an Integer.
     */
    public static long getIntegerPreferences(String prop, Context context) {
        SharedPreferences shared = getApplicationPreferences(NOME_ARQUIVO_PREFS, context);
        return shared.getInt(prop, 0);
    }

    public static String getStringPreferences(String prop, Context context) {
        SharedPreferences shared = getApplicationPreferences(NOME_ARQUIVO_PREFS, context);
        return shared.getString(prop, null);
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    public static SharedPreferences getApplicationPreferences(String PREFS_NAME, Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null array yields an empty string. NO_WRAP emits one line with no breaks, and Base64
     * output is ASCII, so the UTF-8 conversion is exact; for example, bytes {1, 2, 3} give "AQID".
     */
    public static String parseByteArrayToBase64(byte[] imagem) throws UnsupportedEncodingException {
        return imagem != null ? new String(Base64.encode(imagem, Base64.NO_WRAP), "UTF-8") : "";
    }

    /**
     * Copies fields into the global `Constants.usuario` and several `Constants` flags; fields not
     * listed keep their old values. `Constants.usuario` must already exist, and a null `cdUsuario`
     * throws on `intValue()`.
     */
    public static void parseUser(InformacaoUsuario informacoesUsuario) {
        Constants.usuario.cdUsuarioContato = informacoesUsuario.getCdUsuarioContato();
        Constants.usuario.cdUsuario = informacoesUsuario.getCdUsuario().intValue();
        Constants.usuario.nmUsuario = informacoesUsuario.getNmUsuario();
        Constants.usuario.nmMae = informacoesUsuario.getNmMae();
        Constants.usuario.dtNascimento = informacoesUsuario.getDtNascimento();
        Constants.usuario.dsEmail = informacoesUsuario.getDsEmail();
        Constants.usuario.nrDdd = String.valueOf(informacoesUsuario.getNrDdd());
        Constants.usuario.nrTelefone = informacoesUsuario.getNrTelefone();
        Constants.usuario.nrDddCelular = String.valueOf(informacoesUsuario.getNrDddCelular());
        Constants.usuario.nrTelefoneCelular = informacoesUsuario.getNrTelefoneCelular();
        Constants.usuario.nrDddContato = String.valueOf(informacoesUsuario.getNrDddContato());
        Constants.usuario.nrTelefoneContato = informacoesUsuario.getNrTelefoneContato();
        Constants.usuario.dsEndereco = informacoesUsuario.getDsEndereco();
        Constants.usuario.imgFotoUsuario = informacoesUsuario.getImgFotoUsuario();
        Constants.usuario.nrRg = informacoesUsuario.getNrRg();
        Constants.usuario.nrCpf = informacoesUsuario.getNrCpf();
        Constants.usuario.nrCartaoSus = informacoesUsuario.getNrCartaoSus();
        Constants.usuario.dsTelefoneContato = informacoesUsuario.getDsTelefoneContato();
        Constants.usuario.dsCelular = informacoesUsuario.getDsCelular();
        Constants.usuario.dsTelefone = informacoesUsuario.getDsTelefone();
        Constants.usuario.nmFantasia = informacoesUsuario.getNmFantasia();
        Constants.usuario.dsTelefoneUnidadeExibicao = informacoesUsuario.getDsTelefoneUnidadeExibicao();
        Constants.usuario.dsTelefoneUnidadeDiscagem = informacoesUsuario.getDsTelefoneUnidadeDiscagem();
        Constants.exibirBotaoMeuPreNatal = informacoesUsuario.getExibirBotaoMeuPreNatal();
        Constants.exibirMeuPreNatal = informacoesUsuario.getExibirMeuPreNatal();
        Constants.usuario.dsMensagemSenha = informacoesUsuario.getDsMensagemSenha();
        Constants.usuario.exibirCampoSenhaAtual = informacoesUsuario.getExibirCampoSenhaAtual();
        Constants.gestanteAcompanhada = informacoesUsuario.getGestanteAcompanhada();
        Constants.nmSocial = informacoesUsuario.getNmUsuarioSocial();
        Constants.nmPerfil = informacoesUsuario.getNmPerfil();
        Constants.usuario.dsSituacao = informacoesUsuario.getDsSituacao();
    }

    /**
     * Null or empty input is false; otherwise the whole text must match Android's `EMAIL_ADDRESS`
     * pattern.
     */
    public static final boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Scales by the physical horizontal dpi over 160, not the logical density, and rounds to a
     * whole number. With xdpi 320 the factor is 2, so 101 px gives round(50.5) = 51.
     */
    public static float pxToDp(final float px) {
        return Math.round(px / (Constants.context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Inverse of `pxToDp` using the same xdpi factor; for example, 10 dp at xdpi 480 gives 30.
     */
    public static float dpToPx(final float dp) {
        return Math.round(dp * (Constants.context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Treats the value as dp and returns pixels using system display metrics, truncated by the
     * cast. At density 2.625, 10 gives 26.25 and then 26.
     */
    public static int pixelsToDp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    public static void compressRotateBitmap(Uri fileUri) {
        try {
            byte[] data = readByteArrayFromUri(fileUri);

            if (data != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode fills `outWidth` and `outHeight` without allocating pixels;
                // `calculateInSampleSize` needs these values.
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                options.inJustDecodeBounds = false;

                options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);

                Bitmap bitmapRotate = BitmapFactory.decodeByteArray(data, 0, data.length, options);

                // EXIF is read from the Uri while it still holds the original file; after
                // `writeByteArrayToUri` the re-encoded JPEG has no orientation tag.
                bitmapRotate = rotateImageIfRequired(bitmapRotate, fileUri);

                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                // JPEG quality depends on the original byte count: over 3 MiB gives 20, over 1 MiB
                // gives 40, over 512 KiB gives 60, and anything else gives 100. A 2,000,000-byte
                // file gets 40.
                Integer size = 100;
                if (data.length > 1024 * 1024 * 3) {
                    size = 20;
                } else if (data.length > 1024 * 1024 * 1) {
                    size = 40;
                } else if (data.length > 1024 * 512) {
                    size = 60;
                }

                bitmapRotate.compress(Bitmap.CompressFormat.JPEG, size, outStream);
                // Frees the pixel memory now that the compressed bytes are in `outStream`; the
                // bitmap must not be used after this.
                bitmapRotate.recycle();

                data = outStream.toByteArray();

                writeByteArrayToUri(fileUri, data);

                // The circular copy always goes to temp/usuario_R_img.jpg, whatever the source Uri
                // is.
                putRoundedFoto(getTempImageFile(true), data);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fixed path temp/galeriaMae_img.jpg.
     */
    public static File getTempImage() {
        return getFile(TEMP_FOLDER, "galeriaMae_img.jpg");
    }

    /**
     * Gives temp/usuario_img.jpg, or temp/usuario_R_img.jpg when `addRound` is true.
     */
    public static File getTempImageFile(boolean addRound) {
        return getFile(TEMP_FOLDER, "usuario"
                + (addRound ? "_R" : "") + Constants.IMAGE_FILE_NAME);
    }

    /**
     * A null file means the root folder of `folderType`. A missing path is created along with its
     * parents. An existing one, when `deleteInnerFile` is set, has its files deleted recursively;
     * subfolders are emptied but kept.
     */
    public static void setPath(File file, int folderType, boolean deleteInnerFile) {
        file = file == null ? getFile(folderType, null) : file;

        if (file != null && !file.exists()) {
            file.mkdirs();

        } else if (deleteInnerFile && file != null && file.exists()) {
            // `listFiles` returns null for a non-directory or on an I/O error, and this check
            // skips the loop in that case.
            if (file.listFiles() != null) {
                File[] fileList = file.listFiles();

                for (File currentFile : fileList) {
                    if (currentFile.isDirectory()) {
                        setPath(currentFile, folderType, deleteInnerFile);
                    } else {
                        currentFile.delete();
                    }
                }
            }
        }
    }

    /**
     * A null `filePath` gives the folder itself. Nested names such as "usuario/42_img.jpg" point
     * into subfolders that this method does not create.
     */
    public static File getFile(int fileLocal, String filePath) {
        File finalPath;
        switch (fileLocal) {
            case IMAGE_FOLDER:
                finalPath = new File(Constants.context.getFilesDir(), "images/" + (filePath == null ? "" : filePath));
                break;
            case TEMP_FOLDER:
                finalPath = new File(Constants.context.getFilesDir(), "temp/" + (filePath == null ? "" : filePath));
                break;
            default:
                finalPath = new File(Constants.context.getFilesDir(), "images/" + (filePath == null ? "" : filePath));
                break;
        }

        return finalPath;
    }

    /**
     * Decodes at full size with no sampling or rotation. Returns null when the Uri cannot be read
     * or the bytes are not an image.
     */
    public static Bitmap getBitmapFromUri(Uri path) {
        try {
            byte[] data = AppUtil.readByteArrayFromUri(path);
            if (data != null) {
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        } catch (Exception e) {
        }

        return null;
    }

    public static byte[] readByteArrayFromUri(Uri fileUri) {
        try {
            InputStream inputStream = Constants.context.getContentResolver().openInputStream(fileUri);
            return readByteArrayFromInput(inputStream, true);

        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Reads in chunks of `MEDIA_INPUT_BUFFER` into a `ByteWrapper` and returns its `bytes`. A null
     * stream or a read error gives null. `closeStream` decides who closes the stream: false leaves
     * that to the caller.
     */
    public static byte[] readByteArrayFromInput(InputStream inputStream, boolean closeStream) {
        byte[] data = null;
        if (inputStream != null) {
            try {
                ByteWrapper bytes = new ByteWrapper();
                int bytesRead = 0;
                byte buffer[] = new byte[Constants.MEDIA_INPUT_BUFFER];

                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    if (bytesRead > 0) {
                        bytes.append(buffer, bytesRead);
                    }
                }

                data = bytes.bytes;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (closeStream) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        return data;
    }

    /**
     * Mode "rwt" truncates first, so shorter data leaves no old tail. The cast requires the
     * provider to return a FileOutputStream. Exceptions reach the caller, and try-with-resources
     * closes the stream.
     */
    public static void writeByteArrayToUri(Uri fileUri, byte[] data) throws Exception {
        try (FileOutputStream outputStream = (FileOutputStream) Constants.context.getContentResolver().openOutputStream(fileUri, "rwt")) {
            outputStream.write(data);
        }
    }

    /**
     * Works on the bounds from a prior `inJustDecodeBounds` decode. For 4000×3000 with 1024
     * limits, the ratios are 4 and 3, so 3 is chosen, and 12,000,000 / 9 is under the 2,097,152
     * cap. For 8000×1000, the minimum ratio is 1, then the loop raises it to 2. The decoder may
     * round non-power-of-two values down.
     */
    public static int calculateInSampleSize(BitmapFactory.Options option, int maxWidth, int maxHeight) {
        final int height = option.outHeight;
        final int width = option.outWidth;

        int inSampleSize = 1;

        if (height > maxHeight || width > maxWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) maxHeight);
            final int widthRatio = Math.round((float) width / (float) maxWidth);

            // Choose the smallest ratio as inSampleSize value.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the memory of the device.
            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = maxWidth * maxHeight * 2;

            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * On API 23 and above the theme comes from `Constants.context`, not from the `context`
     * argument.
     */
    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int colorId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getResources().getColor(colorId, Constants.context.getTheme());
        } else {
            return ContextCompat.getColor(context, colorId);
        }
    }

    /**
     * For `cdUser` 42 this first tries images/usuario/42_R_img.jpg. If that is absent, it builds
     * the file from images/usuario/42_img.jpg and reads it back. It returns null when neither file
     * exists or decoding fails.
     */
    public static Bitmap getFoto(long cdUser) {
        byte[] data = readByteArrayFromUri(Uri.fromFile(getFile(IMAGE_FOLDER, "usuario/" + cdUser + "_R" + Constants.IMAGE_FILE_NAME)));

        if (data != null) {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } else {
            data = readByteArrayFromUri(Uri.fromFile(getFile(IMAGE_FOLDER, "usuario/" + cdUser + Constants.IMAGE_FILE_NAME)));
            if (data != null) {
                File file = getFile(IMAGE_FOLDER, "usuario/" + cdUser + "_R" + Constants.IMAGE_FILE_NAME);
                AppUtil.putRoundedFoto(file, data);
                // Reading the file back returns the circular version; if `putRoundedFoto` failed
                // to write it, this read gives null and so does the method.
                data = readByteArrayFromUri(Uri.fromFile(file));
                if (data != null) {
                    return BitmapFactory.decodeByteArray(data, 0, data.length);
                }
            }
        }
        return null;
    }

    /**
     * Non-empty data is decoded, written as the plain photo and then as its circular copy. Null or
     * empty data deletes both files, ignoring failures. The images/usuario folder must already
     * exist, because nothing here creates it, and bad Base64 or write errors propagate.
     */
    public static void putFoto(long cdUser, String base64Data) throws Exception {
        File file = getFile(IMAGE_FOLDER, "usuario/" + cdUser + Constants.IMAGE_FILE_NAME);

        if (StringUtil.temValor(base64Data)) {
            byte[] data = Base64.decode(base64Data, Base64.NO_WRAP);
            writeByteArrayToUri(Uri.fromFile(file), data);
            putRoundedFoto(getFile(IMAGE_FOLDER, "usuario/" + cdUser + "_R" + Constants.IMAGE_FILE_NAME), data);
        } else {
            try {
                file.delete();
                getFile(IMAGE_FOLDER, "usuario/" + cdUser + "_R"
                        + Constants.IMAGE_FILE_NAME).delete();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Crops the centre square with side equal to the smaller dimension. It fills a white circle
     * and then draws the square with SRC_IN, so only pixels inside the circle remain and the
     * corners stay transparent. The result is saved as PNG to keep the alpha, and PNG ignores the
     * quality argument.
     */
    public static void putRoundedFoto(File file, byte[] data) {
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {

                Bitmap squaredBitmap;

                // For 400×300 the side is 300 and the x offset is 200 − 150 = 50; a tall image is
                // cropped vertically the same way.
                if (bitmap.getWidth() >= bitmap.getHeight()) {
                    squaredBitmap = Bitmap.createBitmap(bitmap,
                            bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0, bitmap.getHeight(),
                            bitmap.getHeight());
                } else {
                    squaredBitmap = Bitmap.createBitmap(bitmap, 0,
                            bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(),
                            bitmap.getWidth());
                }

                final Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(Color.WHITE);

                Bitmap roundedImage = Bitmap.createBitmap(squaredBitmap.getWidth(),
                        squaredBitmap.getWidth(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(roundedImage);

                // Integer division: a side of 301 gives centre and radius 150.
                canvas.drawCircle(squaredBitmap.getWidth() / 2, squaredBitmap.getWidth() / 2, squaredBitmap.getWidth() / 2, paint);

                // SRC_IN keeps the bitmap's pixels only where the circle was drawn.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                canvas.drawBitmap(squaredBitmap, 0, 0, paint);

                try (FileOutputStream fileOutputSream = new FileOutputStream(file)) {
                    roundedImage.compress(Bitmap.CompressFormat.PNG, 100, fileOutputSream);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same crop-and-mask as `putRoundedFoto`, but the result is returned rather than saved.
     * `Base64.DEFAULT` tolerates line breaks, and float maths centres odd sizes exactly. Null or
     * empty input, or undecodable data, gives null.
     */
    public static Bitmap getRoundedFotoFromBase64(String base64Data) {
        Bitmap bitmap = null;
        if (base64Data != null && !base64Data.isEmpty()) {
            try {
                final byte[] data = Base64.decode(base64Data, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                if (bitmap != null) {
                    Bitmap squaredBitmap;

                    if (bitmap.getWidth() >= bitmap.getHeight()) {
                        squaredBitmap = Bitmap.createBitmap(bitmap,
                                bitmap.getWidth() / 2 - bitmap.getHeight() / 2, 0,
                                bitmap.getHeight(), bitmap.getHeight());
                    } else {
                        squaredBitmap = Bitmap.createBitmap(bitmap, 0,
                                bitmap.getHeight() / 2 - bitmap.getWidth() / 2, bitmap.getWidth(),
                                bitmap.getWidth());
                    }

                    Bitmap roundedImage = Bitmap.createBitmap(squaredBitmap.getWidth(),
                            squaredBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(roundedImage);
                    final Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(squaredBitmap.getWidth() / 2.0f, squaredBitmap.getWidth() / 2.0f,
                            squaredBitmap.getWidth() / 2.0f, paint);

                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(squaredBitmap, 0, 0, paint);

                    return roundedImage;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Returns "" when accepted, otherwise a localized message. An 11-character value is masked to
     * the 14-character CPF form and checked as a CPF, and values longer than 14 characters are
     * checked as a SUS card. Other lengths return "" without a check.
     */
    public static String validaCpfCartao(String cpfCartao) {
        if (StringUtil.temValor(cpfCartao)) {
            if (cpfCartao.length() == 11) {
                cpfCartao = StringUtil.mascaraCpf(cpfCartao);
            }

            if (cpfCartao.length() == 14) {
                if (!StringUtil.validarCPF(cpfCartao)) {
                    return Constants.context.getString(R.string.cpf_cartao_invalido);
                }
            } else if (cpfCartao.length() > 14 && !StringUtil.validaCartaoSUS(cpfCartao)) {
                return Constants.context.getString(R.string.cpf_cartao_invalido);
            }

            StringUtil.somenteDigitos(cpfCartao);
            return "";
        }

        return Constants.context.getString(R.string.cpf_cartao_obrigatorio);
    }

    /**
     * Requires exactly 10 characters that `UtilDateFormat.getDateOnlY` can parse, with a year of
     * 1889 or later; 1888 is rejected. Later dates are not bounded here.
     */
    public static String validaDtNascimento(String dtNascimento) {
        if (StringUtil.temValor(dtNascimento)) {
            if (dtNascimento.length() == 10) {
                Date data = UtilDateFormat.getDateOnlY(dtNascimento);
                if (data != null) {
                    if (UtilDateFormat.getAno(data).intValue() < 1889) {
                        return Constants.context.getString(R.string.dt_nascimento_invalida);
                    }
                    return "";
                }
                return Constants.context.getString(R.string.dt_nascimento_invalida);
            }
            return Constants.context.getString(R.string.dt_nascimento_invalida);
        }

        return Constants.context.getString(R.string.dt_nascimento_obrigatoria);
    }

    /**
     * Above API 23 the EXIF data is read through the ContentResolver stream; otherwise it needs a
     * Uri with a file-system path. Only the 90, 180 and 270 tags rotate. A missing tag or a
     * mirrored orientation returns the same bitmap, and I/O errors propagate.
     */
    public static Bitmap rotateImageIfRequired(Bitmap img, Uri fileUri) throws IOException {
        ExifInterface exif = null;

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            try (InputStream in = Constants.context.getContentResolver().openInputStream(fileUri)) {
                exif = new ExifInterface(in);
            }
        } else {
            exif = new ExifInterface(fileUri.getPath());
        }

        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Recycles the input, so callers must use only the returned bitmap. Rotating by 90 or 270
     * swaps width and height, and filtering smooths the result.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }
}
