/*
 * Okio file system backed by java.nio.file. metadataOrNull converts the okio path and reads basic
 * attributes without following symlinks, turning them into FileMetadata. atomicMove maps NIO
 * failures to the exceptions okio callers expect. Checked exceptions are rethrown unchecked
 * through sneakyThrow, so they escape methods that declare no throws clause.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

import okio.FileMetadata;
import okio.JvmSystemFileSystem;

public class NioFileSystem extends JvmSystemFileSystem {
    public NioFileSystem() {
    }

    @Override  // BaseFileSystem
    public FileMetadata metadataOrNull(final okio.Path path) {
        return this.readMetadata(path.toNioPath());
    }

    @Override  // BaseFileSystem
    public void atomicMove(final okio.Path source, final okio.Path target) {
        try {
            try {
                // Asks NIO for an atomic move and passes REPLACE_EXISTING as well. IOExceptions
                // other than the two mapped below propagate unchanged.
                Files.move(source.toNioPath(), target.toNioPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            }
            catch(NoSuchFileException noSuchFileException) {
                // A missing source or target directory surfaces as FileNotFoundException, carrying
                // NIO's message.
                throw new FileNotFoundException(noSuchFileException.getMessage());
            }
            catch(UnsupportedOperationException unused) {
                // UnsupportedOperationException from NIO becomes an IOException, so callers handle
                // one exception family.
                throw new IOException("atomic move not supported");
            }
        }
        catch(Throwable throwable) {
            throw NioFileSystem.sneakyThrow(throwable);
        }
    }

    public final FileMetadata readMetadata(final Path path) {
        try {
            BasicFileAttributes attributes;
            try {
                // NOFOLLOW_LINKS makes the attributes describe the link itself, which is why
                // isSymbolicLink can be true below.
                attributes = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            }
            catch(FileSystemException unused) {
                // Any FileSystemException, including a missing file or denied access, means "no
                // metadata" and returns null. Other IOExceptions are rethrown.
                return null;
            }
            Path linkTarget;
            if(attributes.isSymbolicLink()) {
                // The link target is read as stored and may be relative. It is not resolved
                // against the link's directory.
                linkTarget = Files.readSymbolicLink(path);
            }
            else {
                linkTarget = null;
            }
            FileTime created;
            FileTime modified;
            FileTime accessed;
            // Each timestamp goes through toMillisOrNull, so a missing or zero time becomes null.
            // No extra attributes are recorded, which is why the map is empty.
            return new FileMetadata(attributes.isRegularFile(), attributes.isDirectory(), (linkTarget == null ? null : okio.Path.get(linkTarget, false)), attributes.size(), ((created = attributes.creationTime()) == null ? null : this.toMillisOrNull(created)), ((modified = attributes.lastModifiedTime()) == null ? null : this.toMillisOrNull(modified)), ((accessed = attributes.lastAccessTime()) == null ? null : this.toMillisOrNull(accessed)), java.util.Collections.emptyMap());
        }
        catch(Throwable throwable) {
            throw NioFileSystem.sneakyThrow(throwable);
        }
    }

    // A zero timestamp means the file system doesn't provide it.
    public final Long toMillisOrNull(final FileTime fileTime) {
        // For example, FileTime.fromMillis(0) yields null, while FileTime.fromMillis(1500) yields
        // 1500.
        Long millis = fileTime.toMillis();
        if(millis.longValue() != 0L) {
            return millis;
        }
        return null;
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
