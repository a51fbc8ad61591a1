package cn.lanvovik.eternal_food_mod_1789477527.client;

import cn.lanvovik.eternal_food_mod_1789477527.block.EternalClockBlock;
import cn.lanvovik.eternal_food_mod_1789477527.block.entity.EternalClockBlockEntity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Renders the block entity's time ({@code EternalClockBlockEntity#hour()} /
 * {@code minute()}) as a glowing seven-segment display on the clock face.
 *
 * <p>Four 14x24 digits and a pair of colon dots are laid out in face-local
 * pixel coordinates, scaled to 80% of the face width and centered.
 *
 * <p>Each quad is emitted on the face plane for the block's facing
 * direction, so the digits are drawn on the matching side of the block.
 */
public class EternalClockRenderer implements BlockEntityRenderer<EternalClockBlockEntity> {

    /** Flat white texture; lets quads take pure vertex colors. */
    private static final ResourceLocation WHITE =
            new ResourceLocation("minecraft", "textures/misc/white.png");
    private static final RenderType TYPE = RenderType.m_110458_(WHITE);
    private static final int GLOW = 15728880;
    /**
     * RGBA, 0..1 per channel, shared by every segment and colon vertex.
     */
    private static final float[] LIT = { 1.0F, 0.24F, 0.18F, 1.0F };

    // Digit grid: four 14x24 cells with the colon dots between the hour
    // and minute pairs.
    private static final float DIGIT_W = 14.0F;
    private static final float DIGIT_H = 24.0F;
    private static final float GAP = 4.0F;
    private static final float COLON_W = 6.0F;

    /** Left edge of the colon dots. */
    private static final float COLON_X = 36.0F;
    /**
     * Left edges: 18 = 0 + 14 + 4, colon at 36 = 18 + 14 + 4, 46 = 36 + 6 + 4, 64 = 46 + 18.
     * Moving a digit means updating COLON_X and CONTENT_W's source too.
     */
    private static final float[] DIGIT_X = {
            0.0F,
            18.0F,
            46.0F,
            64.0F
    };
    /**
     * 64 + 14 = 78 pixels; SCALE is then 0.8 / 78, about 0.01026 blocks per pixel, so a 24px digit
     * is about 0.246 blocks tall.
     */
    private static final float CONTENT_W = DIGIT_X[3] + DIGIT_W;

    /** Uniform scale fitting the content into 80% of the face width. */
    private static final float SCALE = 0.8F / CONTENT_W;

    /** Near face plane depth, in block units. */
    private static final float THIN = 0.1875F;

    /** Far face plane depth, in block units. */
    private static final float THICK_SIDE = 0.8125F;

    /** Offset keeping segment quads off the block surface. */
    private static final float EPS = 0.01F;

    /**
     * Indexed by digit 0..9. Letters: a top, b upper right, c lower right, d bottom, e lower left,
     * f upper left, g middle, matching drawDigit.
     */
    private static final String[] SEGMENTS = {
            "abcdef", "bc", "abged", "abgcd", "fgbc",
            "afgcd", "afgedc", "abc", "abcdefg", "abcdfg"
    };

    public EternalClockRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(EternalClockBlockEntity clock, float partialTick, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Skips rendering when the block entity has no level.
        if (clock.m_58904_() == null) {
            return;
        }
        Direction facing = clock.m_58900_().m_61143_(EternalClockBlock.FACING);
        // Must give exactly four characters '0'..'9'. Hour or minute outside 0..99 (or negative,
        // giving '-') makes charAt(i) - '0' fall outside SEGMENTS and throws.
        String text = String.format("%02d%02d", clock.hour(), clock.minute());

        VertexConsumer consumer = buffer.m_6299_(TYPE);
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();
        float nx = facing.m_122429_();
        float ny = facing.m_122430_();
        float nz = facing.m_122431_();
        for (int i = 0; i < 4; i++) {
            drawDigit(consumer, pose, normal, facing, nx, ny, nz, DIGIT_X[i], text.charAt(i) - '0');
        }
        // Colon dots between the hours and minutes.
        drawRect(consumer, pose, normal, facing, nx, ny, nz,
                COLON_X, DIGIT_H - 10.0F, COLON_X + COLON_W, DIGIT_H - 6.0F);
        // Dots span y 14..18 and 6..10, x 36..42.
        drawRect(consumer, pose, normal, facing, nx, ny, nz,
                COLON_X, DIGIT_H / 2.0F - 6.0F, COLON_X + COLON_W, DIGIT_H / 2.0F - 2.0F);
    }

    private void drawDigit(VertexConsumer consumer, Matrix4f pose, Matrix3f normal, Direction facing,
            float nx, float ny, float nz, float x0, int digit) {
        String lit = SEGMENTS[digit];
        float x1 = x0 + DIGIT_W;
        // Horizontal bars are 3px thick; vertical bars are 3px wide and
        // fill the space between the horizontal bars.
        float half = 1.5F;
        // With DIGIT_H 24: barTop 22.5, barMid0 10.5, barMid1 13.5, barBot 1.5.
        float barTop = DIGIT_H - half;
        float barMid0 = DIGIT_H / 2.0F - half;
        float barMid1 = DIGIT_H / 2.0F + half;
        float barBot = half;
        segment(consumer, pose, normal, facing, nx, ny, nz, lit, 'a', x0, barTop, x1, DIGIT_H);
        segment(consumer, pose, normal, facing, nx, ny, nz, lit, 'g', x0, barMid0, x1, barMid1);
        segment(consumer, pose, normal, facing, nx, ny, nz, lit, 'd', x0, 0.0F, x1, barBot);
        segment(consumer, pose, normal, facing, nx, ny, nz, lit, 'f', x0, barMid1, x0 + 3.0F, barTop);
        segment(consumer, pose, normal, facing, nx, ny, nz, lit, 'b', x1 - 3.0F, barMid1, x1, barTop);
        segment(consumer, pose, normal, facing, nx, ny, nz, lit, 'e', x0, barBot, x0 + 3.0F, barMid0);
        segment(consumer, pose, normal, facing, nx, ny, nz, lit, 'c', x1 - 3.0F, barBot, x1, barMid0);
    }

    private void segment(VertexConsumer consumer, Matrix4f pose, Matrix3f normal, Direction facing,
            float nx, float ny, float nz, String lit, char segment,
            float x0, float y0, float x1, float y1) {
        if (lit.indexOf(segment) < 0) {
            return;
        }
        drawRect(consumer, pose, normal, facing, nx, ny, nz, x0, y0, x1, y1);
    }

    /** Draws one quad in face-local pixel coordinates, textured from the white sprite. */
    private void drawRect(VertexConsumer consumer, Matrix4f pose, Matrix3f normal, Direction facing,
            float nx, float ny, float nz, float x0, float y0, float x1, float y1) {
        // Keep this corner order so every quad has the same winding.
        corner(consumer, pose, normal, facing, nx, ny, nz, x0, y0);
        corner(consumer, pose, normal, facing, nx, ny, nz, x1, y0);
        corner(consumer, pose, normal, facing, nx, ny, nz, x1, y1);
        corner(consumer, pose, normal, facing, nx, ny, nz, x0, y1);
    }

    private void corner(VertexConsumer consumer, Matrix4f pose, Matrix3f normal, Direction facing,
            float nx, float ny, float nz, float ux, float uy) {
        // Centers the content on the face: ux 0 gives u 0.1, ux 78 gives u 0.9; uy 0..24 gives y
        // about 0.377..0.623.
        float u = 0.5F + (ux - CONTENT_W / 2.0F) * SCALE;
        float y = 0.5F + (uy - DIGIT_H / 2.0F) * SCALE;
        float x;
        float z;
        // 1 - u flips the axis for EAST and the default so digits keep their left-to-right order
        // seen from the face.
        switch (facing) {
            case SOUTH -> {
                x = u;
                z = THIN + EPS;
            }
            case EAST -> {
                x = THIN + EPS;
                z = 1.0F - u;
            }
            case WEST -> {
                x = THICK_SIDE - EPS;
                z = u;
            }
            // Any other facing, including NORTH, lands here.
            default -> {
                x = 1.0F - u;
                z = THICK_SIDE - EPS;
            }
        }
        // Every vertex samples the texture center, so the white texture leaves LIT as the visible
        // color.
        consumer.m_252986_(pose, x, y, z)
                .m_85950_(LIT[0], LIT[1], LIT[2], LIT[3])
                .m_7421_(0.5F, 0.5F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(GLOW)
                .m_252939_(normal, nx, ny, nz)
                .m_5752_();
    }
}
